// Stand-in for Forge's FMLJavaModLoadingContext, with one mod event bus.
package net.minecraftforge.fml.javafmlmod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();

    private final EventBus modEventBus = new EventBus();

    public static FMLJavaModLoadingContext get() {
        return INSTANCE;
    }

    public EventBus getModEventBus() {
        return modEventBus;
    }

    public static class EventBus {
        private final Map<Class<?>, List<Consumer<Object>>> genericListeners = new HashMap<>();

        @SuppressWarnings("unchecked")
        public <T> void addGenericListener(Class<?> genericType, Consumer<T> listener) {
            genericListeners.computeIfAbsent(genericType, type -> new ArrayList<>()).add((Consumer<Object>) listener);
        }

        public void post(Class<?> genericType, Object event) {
            // Every listener under the generic type gets the event, whatever its class; Forge's
            // bus also matches the listener's event type.
            genericListeners.getOrDefault(genericType, new ArrayList<>()).forEach(listener -> listener.accept(event));
        }
    }
}
