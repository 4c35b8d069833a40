// Stand-in for Forge loading a mod: the host's part and no more.
package net.minecraftforge.fml;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.item.Item;
import net.minecraft.item.TieredItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;
import org.objectweb.asm.Type;
import sun.misc.Unsafe;

public class ModLoader {
    public static void load(Class<?> modClass) throws Exception {
        // Only this one sound is registered here, unlike Minecraft, which registers all its
        // sounds.
        ForgeRegistries.SOUND_EVENTS.registerAll(new SoundEvent().setRegistryName("minecraft:entity.guardian.death_land"));

        Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Path> files;
        try (Stream<Path> walk = Files.walk(root.resolve(modClass.getPackage().getName().replace('.', File.separatorChar)))) {
            files = walk.filter(file -> file.toString().endsWith(".class")).collect(Collectors.toList());
        }
        List<Class<?>> classes = new ArrayList<>();
        ModFileScanData scanData = new ModFileScanData();
        for (Path file : files) {
            String name = root.relativize(file).toString().replace(File.separatorChar, '.');
            Class<?> clazz = Class.forName(name.substring(0, name.length() - ".class".length()));
            classes.add(clazz);
            for (Annotation annotation : clazz.getAnnotations()) {
                // Only class annotations are recorded here; Forge's scan also records annotations
                // on fields and methods, with their targets.
                scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation.annotationType()), Type.getType(clazz)));
            }
        }
        ModList.get().getAllScanData().add(scanData);

        ForgeRegistryEntry.activeNamespace = modClass.getAnnotation(Mod.class).value();
        modClass.getConstructor().newInstance();
        // Only the item registry event is fired here; Forge fires one for each registry.
        FMLJavaModLoadingContext.get().getModEventBus().post(Item.class, new RegistryEvent.Register<>(ForgeRegistries.ITEMS));

        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        for (Class<?> clazz : classes) {
            for (Field field : clazz.getDeclaredFields()) {
                ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
                if (holder != null && Modifier.isStatic(field.getModifiers())) {
                    // Holders are resolved only against the item registry here, while Forge uses
                    // the registry that matches the field's type.
                    Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(holder.value()));
                    unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), item);
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        load(Class.forName(args[0]));
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            Class<?> kind = item.getClass();
            while (kind.isAnonymousClass()) {
                kind = kind.getSuperclass();
            }
            String attackDamage = item instanceof TieredItem ? ", attack damage " + ((TieredItem) item).attackDamage : "";
            System.out.println(item.getRegistryName() + ": " + kind.getSimpleName() + ", " + item.group.name + ", max damage " + item.maxDamage + attackDamage);
        }
    }
}
