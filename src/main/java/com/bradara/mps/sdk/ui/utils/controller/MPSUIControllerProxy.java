package com.bradara.mps.sdk.ui.utils.controller;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedList;
import java.util.Queue;

/**
 * A proxy implementation of an {@link MPSUIController}
 * forwarding calls to an underlying {@link MPSUIController}.
 * <p/>
 * While the proxy is inactive, all calls are stored and executed
 * later, once the proxy becomes active again.
 */
class MPSUIControllerProxy implements InvocationHandler {
    private final MPSUIController sourceController;
    /**
     * This starts false, so every call is queued until the first setActive(true).
     */
    private boolean active;
    /**
     * calls and params are parallel queues. Each cached call adds one entry to both, and replay
     * polls params in step with calls.
     */
    private Queue<Method> calls = new LinkedList<Method>();
    private Queue<Object[]> params = new LinkedList<Object[]>();

    private MPSUIControllerProxy(MPSUIController sourceController) {
        this.sourceController = sourceController;
    }

    /**
     * Creates a new instance.
     *
     * @param sourceController the controller on which calls are forwarded to
     * @return the proxied instance
     */
    public static MPSUIController newInstance(MPSUIController sourceController) {
        // getInterfaces() lists only the interfaces the concrete class declares itself, so that
        // class must name MPSUIController directly for this cast to hold.
        return (MPSUIController) Proxy.newProxyInstance(sourceController.getClass().getClassLoader(),
                sourceController.getClass().getInterfaces(), new MPSUIControllerProxy(sourceController));
    }

    /*
        This method handles the actual method invocation proxying by checking
        whether the called method was a setActive and if the view is currently active.
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws
            Throwable {
        if (method.getDeclaringClass() == Object.class) {
            if (method.getName().equals("equals")) {
                return proxy == args[0];
            }
            return method.invoke(sourceController, args);
        }
        // The flag is updated before the check, so setActive(true) replays the queue at once and
        // setActive(false) is itself queued.
        if (method.getName().equals("setActive")) {
            active = (Boolean) args[0];
        }
        if (active) {
            // Queued calls run before the current one, so the original call order is kept.
            executePendingInvocations();
            method.invoke(sourceController, args);
        } else {
            cacheInvocation(method, args);
        }
        // The result of a controller method is always null, which works only because every controller method is void.
        return null;
    }

    private void cacheInvocation(Method method, Object[] args) {
        calls.add(method);
        params.add(args);
    }

    private void executePendingInvocations() throws InvocationTargetException, IllegalAccessException {
        for (Method method : calls) {
            method.invoke(sourceController, params.poll());
        }

        calls.clear();
        //params are cleared automatically as poll removes the element also from the params list
    }
}
