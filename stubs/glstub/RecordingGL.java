/*
 * Stand-in for the device's OpenGL ES 1.0, which can't run here: a GL10 made with
 * java.lang.reflect.Proxy that draws nothing, records each call with its arguments, and hands out
 * distinct names from glGenTextures.
 */
package glstub;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class RecordingGL implements InvocationHandler {
	/** One GL call: the method's name and its arguments as they were passed. */
	public static class Call {
		public final String name;
		public final Object[] args;

		Call(String name, Object[] args) {
			this.name = name;
			this.args = args;
		}

		public float f(int i) {
			return ((Number) args[i]).floatValue();
		}

		@Override
		public String toString() {
			StringBuilder text = new StringBuilder(name).append('(');
			for (int i = 0; i < args.length; i++) {
				Object a = args[i];
				text.append(i > 0 ? ", " : "").append(a instanceof int[] ? Arrays.toString((int[]) a) : a);
			}
			return text.append(')').toString();
		}
	}

	public final List<Call> calls = new ArrayList<Call>();
	public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, this);
	private int nextName = 1;

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		if (method.getDeclaringClass() == Object.class) {
			return method.getName().equals("equals") ? proxy == args[0]
					: method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "RecordingGL";
		}
		Object[] recorded = args == null ? new Object[0] : args.clone();
		if (method.getName().equals("glGenTextures")) {
			int count = (Integer) args[0];
			int[] names = (int[]) args[1];
			int offset = (Integer) args[2];
			for (int i = 0; i < count; i++) {
				names[offset + i] = nextName++;
			}
			recorded[1] = Arrays.copyOfRange(names, offset, offset + count);
		}
		calls.add(new Call(method.getName(), recorded));
		Class<?> type = method.getReturnType();
		// Zero or false for a primitive result, as a proxy must not return null there.
		return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
	}

	/** The recorded calls of one method, in order. */
	public List<Call> named(String name) {
		List<Call> found = new ArrayList<Call>();
		for (Call call : calls) {
			if (call.name.equals(name)) {
				found.add(call);
			}
		}
		return found;
	}
}
