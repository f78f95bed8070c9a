/*
 * Calls methods and reads fields by name through reflection, making declared methods accessible
 * first. getDeclaredMethod finds only methods declared on the given class itself, not inherited
 * ones.
 */
package app.device;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectUtil {

    public static Object invokeStatic(Class<?> c, String name, Object[] args, Class<?>[] classes) throws Exception {
        Object localObject = c.getDeclaredMethod(name, classes);
        if (!((Method) localObject).isAccessible())
            ((Method) localObject).setAccessible(true);
        return ((Method) localObject).invoke(null, args);
    }

    public static Object invokeDeclared(Object target, Class claz, String name, Object... paras) throws Exception {
        // Parameter types come from the arguments' runtime classes. A null argument therefore
        // throws NullPointerException, and a method declared with a supertype or interface
        // parameter will not match.
        Class[] clss = new Class[paras.length];
        int i = 0;
        // Boxed argument types are mapped to their primitive forms for the method lookup
        for (int k = paras.length; i < k; i++) {
            clss[i] = paras[i].getClass();
            if (clss[i] == Integer.class)
                clss[i] = Integer.TYPE;
            if (clss[i] == Boolean.class)
                clss[i] = Boolean.TYPE;
            if (clss[i] == Double.class)
                clss[i] = Double.TYPE;
        }
        Object method = claz.getDeclaredMethod(name, clss);
        if (!((Method) method).isAccessible())
            ((Method) method).setAccessible(true);
        Object ret = null;
        // Invocation failures are swallowed and give null. Only exceptions thrown by the target
        // method are reported, and a failure while reporting is ignored.
        try {
            ret = ((Method) method).invoke(target, paras);
        } catch (Throwable ex) {
            try {
                if (ex instanceof InvocationTargetException)
                    ErrorReporter.reportException(((InvocationTargetException) ex).getTargetException(), "Reflect", "invokeMethod " + name);
            } catch (Throwable x) {
            }
        }
        return ret;
    }

    /**
     * The lookup uses the target's own class. Any failure, including a null target, returns null.
     */
    public static Object invokeMethod(Object target, String name, Object... paras) {
        Object ret = null;
        try {
            ret = invokeDeclared(target, target.getClass(), name, paras);
        } catch (Throwable x) {
        }
        return ret;
    }


    public static Object getStaticField(String clsname, String fieldname) throws Exception {
        Class local = Class.forName(clsname);
        // getField finds only public fields, inherited ones included. For a static field the
        // object passed to get is ignored.
        Field f = local.getField(fieldname);
        f.setAccessible(true);
        return f.get(local);
    }

    public static Object invokeStaticByName(String clsname, String method, Object[] args, Class<?>[] classes) throws Exception {
        Class local = Class.forName(clsname);
        return invokeStatic(local, method, args, classes);
    }

    public static int invokeInt(Object target, String name, Object... paras) throws Exception {
        // Unboxing throws NullPointerException when the call failed and returned null.
        return (Integer) invokeMethod(target, name, paras);
    }

    public static int getStaticInt(final String clsname, String fieldname) throws Exception {
        return (Integer) getStaticField(clsname, fieldname);
    }

}
