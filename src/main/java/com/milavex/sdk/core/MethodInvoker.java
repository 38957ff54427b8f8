/*
 * Reflective call builder: create it with a target and method name, chain addParam with each
 * parameter type and argument in declaration order, then call invoke. invoke searches the target's
 * runtime class and then each superclass for a declared method with exactly that name and
 * parameter list, and calls the first match with the collected arguments. When no class matches,
 * it throws NoSuchMethodException.
 */
package com.milavex.sdk.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class MethodInvoker {
    private final String methodName;
    private final Object target;

    public Object invoke() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class[] params = new Class[paramTypes.size()];
        Class[] types = (Class[]) paramTypes.toArray(params);
        Class memberClass = targetClass;
        SdkPreconditions.Checks.checkNotNull(methodName);
        SdkPreconditions.Checks.checkNotNull(types);
        Method foundMethod = null;
        // walk up the class hierarchy until the method is found
        for (Class cur = memberClass; cur != null; cur = cur.getSuperclass()) {
            try {
                foundMethod = cur.getDeclaredMethod(methodName, types);
                break;
            } catch (Throwable ex) {
            }
        }
        if (foundMethod != null)
            return foundMethod.invoke(target, args.toArray());
        throw new NoSuchMethodException();
    }

    private final List paramTypes;
    private final List args;
    private Class targetClass;

    public MethodInvoker(Object target, String methodName) {
        super();
        SdkPreconditions.Checks.checkNotNull(methodName);
        this.target = target;
        this.methodName = methodName;
        this.paramTypes = new ArrayList();
        this.args = new ArrayList();
        // A null target leaves targetClass null, so invoke skips the search and throws
        // NoSuchMethodException.
        Class targetClass = null;
        if (null != target) {
            targetClass = target.getClass();

        }
        this.targetClass = targetClass;
    }

    public MethodInvoker addParam(Class paramType, Object arg) {
        SdkPreconditions.Checks.checkNotNull(paramType);
        this.paramTypes.add(paramType);
        this.args.add(arg);
        return this;
    }

}
