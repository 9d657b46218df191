// Stand-in for the JavaObject library: an object, or a class for its static members, whose fields and public
// methods are reached by name through Java reflection.
package anywheresoftware.b4j.object;

import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class JavaObject {
	private Object target;

	/** The current screen's activity. */
	public void InitializeContext(BA ba) {
		target = ba.sharedProcessBA.activityBA.get().activity;
	}

	/** A class by name; nested classes may be written with '.' as well as '$'. */
	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		String name = className;
		while (true) {
			try {
				target = Class.forName(name);
				return this;
			} catch (ClassNotFoundException e) {
				int dot = name.lastIndexOf('.');
				if (dot < 0)
					throw new ClassNotFoundException(className);
				name = name.substring(0, dot) + '$' + name.substring(dot + 1);
			}
		}
	}

	private Class<?> type() {
		return target instanceof Class ? (Class<?>) target : target.getClass();
	}

	public Object GetField(String field) throws Exception {
		return type().getField(field).get(target);
	}

	/** Calls the public method of that name whose parameters take the arguments, and wraps its result. */
	public JavaObject RunMethodJO(String method, Object[] args) throws Exception {
		Object[] a = args == null ? new Object[0] : args;
		for (Method m : type().getMethods()) {
			if (m.getName().equals(method) && accepts(m.getParameterTypes(), a)) {
				JavaObject result = new JavaObject();
				result.target = m.invoke(target, a);
				return result;
			}
		}
		throw new NoSuchMethodException(type().getName() + "." + method);
	}

	private static boolean accepts(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			Class<?> t = types[i].isPrimitive() ? boxed(types[i]) : types[i];
			if (args[i] != null ? !t.isInstance(args[i]) : types[i].isPrimitive())
				return false;
		}
		return true;
	}

	/** The wrapper class of a primitive type, such as Integer for int. */
	private static Class<?> boxed(Class<?> primitive) {
		return java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(primitive, 1), 0).getClass();
	}
}
