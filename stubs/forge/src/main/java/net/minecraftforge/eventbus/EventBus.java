// Stand-in for Forge's EventBus: calls each @SubscribeEvent method whose parameter takes the event.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private final List<Object[]> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass
					&& method.getParameterCount() == 1 && Event.class.isAssignableFrom(method.getParameterTypes()[0]))
				listeners.add(new Object[] {isClass ? null : target, method});
	}

	@Override
	public boolean post(Event event) {
		for (Object[] listener : new ArrayList<>(listeners)) {
			Method method = (Method) listener[1];
			if (!method.getParameterTypes()[0].isInstance(event))
				continue;
			try {
				method.setAccessible(true);
				method.invoke(listener[0], event);
			} catch (InvocationTargetException e) {
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		// Always false, as this stub cancels nothing; Forge's post returns true when a cancelable
		// event was canceled.
		return false;
	}
}
