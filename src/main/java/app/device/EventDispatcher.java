package app.device;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Queues calls to methods of target objects and executes them later, when
 * {@link #flush()} is called.
 * <p/>
 * The name of the method to call is taken from the call stack of
 * {@link #queueCall(Object, Object...)}. Calls are made using Java reflection. If no declared
 * method matches the classes of the arguments exactly, the first interface of each argument
 * class is tried instead.
 */
public class EventDispatcher {

    /* List of pending calls to be dispatched */
    public ArrayList<PendingCall> pendingCalls = new ArrayList<PendingCall>();
    /* set to true by the flush method, reset when a new call is queued */
    public boolean running = false;
    
    /**
     * This dispatches all queued calls in order and clears the queue.
     * Does nothing if it already ran and no call was queued since.
     */
    public synchronized void flush() {
        // Skips a second flush when nothing was queued since the last one; queueCall clears this
        // flag.
        if (running) {
            return;
        }
        running = true;
        // size() is re-read each pass, so a call queued from inside an invoked method (same
        // thread, the lock is reentrant) is appended and still dispatched by this loop.
        for (int i = 0; i < pendingCalls.size(); i++) {
            PendingCall call = pendingCalls.get(i);
            Method method = null;
            
            try {
                if (PendingCall.getTarget(call) == null) {
                    continue;
                }
                Class cls = PendingCall.getTarget(call).getClass();
                if (cls == null) {
                    continue;
                }
                // try and get the exact method
                try {
                    // getDeclaredMethod only sees methods declared on the target's own class, not
                    // inherited ones. Parameter types are the arguments' runtime classes, so
                    // queueCall(this, 5) looks for an Integer parameter and won't match a method
                    // declared with int.
                    method = cls.getDeclaredMethod(PendingCall.getMethodName(call), PendingCall.getParamTypes(call));
                } catch (NoSuchMethodException e) {
                    // method not found using the parameter types, revert
                    // to testing for the interface methods
                    if (PendingCall.getParamTypes(call) != null && PendingCall.getParamTypes(call).length > 0) {
                        // Only the first interface of each argument class is tried; a method
                        // taking a superclass or a later interface is still not found.
                        Class[] classes = new Class[PendingCall.getParamTypes(call).length];
                        for (int j = 0; j < PendingCall.getParamTypes(call).length; j++) {
                            if (PendingCall.getParamTypes(call)[j].getInterfaces().length > 0) {
                                classes[j] = PendingCall.getParamTypes(call)[j].getInterfaces()[0];
                            } 
                        }
                        method = cls.getDeclaredMethod(PendingCall.getMethodName(call), classes);
                    }
                }
                if (method != null) {
                    // Lets private methods of the target be called.
                    method.setAccessible(true);
                    method.invoke(PendingCall.getTarget(call), PendingCall.getArgs(call));
                }
            } catch (NoSuchMethodException e) {
                // A failed call is only printed; the loop moves on and the queue is still cleared
                // below.
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            
        }
        // remove any queued dispatches
        pendingCalls.clear();
    }

    /* 
     * This holds the target, the method name and the arguments of a pending call.
     */
    public static class PendingCall {
        public Object target = null;
        public String methodName;
        public Class<?>[] paramTypes;
        public Object[] args;

        /**
         * Creates an instance of the PendingCall which describes a pending call.
         * @param target the target object the method is applied to
         * @param methodName the name of the method to be called.
         * @param arg any variable number of typed parameters.
         */
        public PendingCall(Object target, String methodName, Object...arg) {
            this.target = target;
            this.methodName = methodName;
            // With no arguments, paramTypes and args stay null; getDeclaredMethod and invoke treat
            // null as no parameters.
            if (arg != null && arg.length > 0) {
                // get the parameter types
                this.paramTypes = new Class<?>[arg.length];
                for (int i = 0; i < arg.length; i++) {
                    // A null argument throws here, so queueCall drops the whole call.
                    paramTypes[i] = arg[i].getClass();
                }
                // copy the arguments
                this.args = new Object[arg.length];
                // A new array, so later changes to the caller's varargs array don't reach the
                // queued call.
                for (int i = 0; i < arg.length; i++) {
                    args[i] = arg[i];
                }
            }
        }

        /**
         * Gets the target object that is called
         */
        public static Object getTarget(PendingCall pendingCall) {
            return pendingCall.target;
        }

        /**
         * Gets the parameter types of the method.
         */
        public static Class[] getParamTypes(PendingCall pendingCall) {
            return pendingCall.paramTypes;
        }

        /**
         * Gets the name of the method.
         */
        public static String getMethodName(PendingCall pendingCall) {
            return pendingCall.methodName;
        }

        /**
         * Gets the list of arguments to be used when invoking the method.
         */
        public static Object[] getArgs(PendingCall pendingCall) {
            return pendingCall.args;
        }
    }

    /**
     * Queues a call to a method within a target. The method name is taken from the call stack.
     * @param target the object the method is called on
     * @param arg the arguments of the call
     */
    public synchronized void queueCall(Object target, Object... arg) {
        
        // Re-arms flush so the new call gets dispatched.
        running = false;
        try {
            // get the method name
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            if (stackTrace != null) {
                if (stackTrace.length >= 3) {
                    // Index 3 is taken as the method that called queueCall; putting a wrapper
                    // method between that caller and queueCall changes the name that is queued.
                    // Any failure here is swallowed and the call is silently lost.
                    PendingCall call = new PendingCall(target, stackTrace[3].getMethodName(), arg);
                    pendingCalls.add(call);
                }
            }
        } catch (Throwable e) {
        }
    }
}
