// Stand-in for FML's EventBus: calls the static @SubscribeEvent methods of registered classes
// whose parameter takes the event, registry events only for their own registry type.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.RegistryEvent;

public class EventBus {
    private final List<Method> listeners = new ArrayList<>();

    public void register(Class<?> target) {
        for (Method method : target.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1) listeners.add(method);
        }
    }

    public void post(Object event) throws ReflectiveOperationException {
        for (Method listener : listeners) {
            Type type = listener.getGenericParameterTypes()[0];
            if (!listener.getParameterTypes()[0].isInstance(event)) continue;
            if (type instanceof ParameterizedType && event instanceof RegistryEvent.Register
                    && ((ParameterizedType) type).getActualTypeArguments()[0] != ((RegistryEvent.Register<?>) event).getGenericType()) continue;
            listener.invoke(null, event);
        }
    }
}
