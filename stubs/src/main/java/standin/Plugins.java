// Stand-in server (not a real Minecraft server).
package standin;

import java.lang.reflect.*;
import java.net.*;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.*;

public class Plugins implements PluginManager {
	final Map<String, Plugin> plugins = new LinkedHashMap<>();
	private final List<Object[]> handlers = new ArrayList<>();

	public Plugin getPlugin(String name) { return plugins.get(name); }
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method m : listener.getClass().getDeclaredMethods()) {
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1 && !m.isBridge()) {
				m.setAccessible(true);
				handlers.add(new Object[] {listener, m});
			}
		}
	}
	// In registration order, the handlers whose parameter type the event has.
	public void callEvent(Event event) {
		for (Object[] h : new ArrayList<>(handlers)) {
			try {
				if (((Method) h[1]).getParameterTypes()[0].isInstance(event))
					((Method) h[1]).invoke(h[0], event);
			} catch (InvocationTargetException e) {
				e.getCause().printStackTrace(System.out);
			} catch (ReflectiveOperationException e) {
				e.printStackTrace(System.out);
			}
		}
	}

	// Child-first for the classes and resources of its own jar or directory; then, as a plugin may use
	// the plugins it depends on, the other loaded plugins' jars; then the server's classes.
	class Loader extends URLClassLoader {
		Loader(URL url) { super(new URL[] {url}, Loader.class.getClassLoader()); }

		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			Class<?> c = own(name);
			for (Plugin p : plugins.values()) {
				ClassLoader other = p.getClass().getClassLoader();
				if (c == null && other != this && other instanceof Loader)
					c = ((Loader) other).own(name);
			}
			return c != null ? c : super.loadClass(name, resolve);
		}
		Class<?> own(String name) {
			synchronized (getClassLoadingLock(name)) {
				try {
					return findLoadedClass(name) != null ? findLoadedClass(name) : findClass(name);
				} catch (ClassNotFoundException e) {
					return null;
				}
			}
		}
		public URL getResource(String name) { return findResource(name) != null ? findResource(name) : super.getResource(name); }
	}
}
