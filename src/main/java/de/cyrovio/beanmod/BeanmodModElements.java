/*
 * Collects the mod's elements: the constructor finds every class that carries the element tag in
 * the mod scan data, builds one of each through its one-argument constructor, sorts them by sort
 * id and calls initElements on each. Elements add item suppliers to the shared items list, and
 * BeanmodMod reads that list at item registration, so list order becomes registration order.
 */
package de.cyrovio.beanmod;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;
import org.objectweb.asm.Type;

public class BeanmodModElements {

    /**
     * Holds suppliers rather than items, so no Item exists until registration calls get().
     */
    public final List<Supplier<Item>> items = new ArrayList<>();

    /**
     * Constructs every class tagged with {@link ModElement.Tag} in the mod's scan data and lets
     * each add its elements, in sort id order.
     */
    public BeanmodModElements() {
        List<ModElement> elements = new ArrayList<>();
        try {
            for (ModFileScanData scanData : ModList.get().getAllScanData()) {
                for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations()) {
                    if (annotation.getAnnotationType().equals(Type.getType(ModElement.Tag.class))) {
                        // A tagged class needs a public constructor taking BeanmodModElements and
                        // must extend ModElement. A missing constructor is wrapped below, while a
                        // wrong type fails the cast with a ClassCastException that passes through
                        // unwrapped.
                        Class<?> clazz = Class.forName(annotation.getClassType().getClassName());
                        elements.add((ModElement) clazz.getConstructor(BeanmodModElements.class).newInstance(this));
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        // List.sort is stable, so elements with equal sort ids keep their scan order.
        elements.sort(Comparator.comparingInt(element -> element.sortid));
        elements.forEach(ModElement::initElements);
    }

    public static class ModElement {

        @Retention(RetentionPolicy.RUNTIME)
        public @interface Tag {
        }

        protected final BeanmodModElements elements;
        protected final int sortid;

        public ModElement(BeanmodModElements elements, int sortid) {
            this.elements = elements;
            this.sortid = sortid;
        }

        /**
         * Adds nothing by default; subclasses override it to add suppliers to elements.items.
         */
        public void initElements() {
        }
    }
}
