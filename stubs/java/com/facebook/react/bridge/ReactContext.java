package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for React Native's context of a running instance. There is no JavaScript engine: getJSModule gives an
 * object whose calls are recorded in jsCalls, each as {method name, its arguments...} (so an
 * RCTDeviceEventEmitter.emit("post", null) is {"emit", "post", null}); the JavaScript side's calls into Java are
 * made with callJava(module name, method name, arguments), which reaches only @ReactMethod methods of the native
 * modules the instance's packages created (also given by getNativeModule).
 */
public class ReactContext extends ContextWrapper {

    public final List<Object[]> jsCalls = Collections.synchronizedList(new ArrayList<Object[]>());

    private final List<NativeModule> modules = new ArrayList<NativeModule>();

    public ReactContext(Context base) {
        super(base);
    }

    @SuppressWarnings("unchecked")
    public <T extends JavaScriptModule> T getJSModule(Class<T> jsModule) {
        // Each call makes a new proxy. No call reaches JavaScript: every method only records
        // itself and returns null.
        return (T) Proxy.newProxyInstance(jsModule.getClassLoader(), new Class<?>[] {jsModule}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                Object[] call = new Object[1 + (args == null ? 0 : args.length)];
                call[0] = method.getName();
                if (args != null) {
                    System.arraycopy(args, 0, call, 1, args.length);
                }
                jsCalls.add(call);
                return null;
            }
        });
    }

    /** Called by ReactInstanceManager with the modules its packages create. */
    public void addNativeModules(List<NativeModule> created) {
        modules.addAll(created);
    }

    public NativeModule getNativeModule(String name) {
        for (NativeModule module : modules) {
            if (module.getName().equals(name)) {
                return module;
            }
        }
        return null;
    }

    /** Plays JavaScript calling NativeModules.&lt;module&gt;.&lt;method&gt;(args) and returns what it returns. */
    public Object callJava(String moduleName, String methodName, Object... args) throws Throwable {
        // An unknown module name gives null here, so the next line throws NullPointerException
        // rather than NoSuchMethodException. Methods are matched by name and argument count only,
        // and the first match wins.
        NativeModule module = getNativeModule(moduleName);
        for (Method method : module.getClass().getMethods()) {
            if (method.getName().equals(methodName) && method.isAnnotationPresent(ReactMethod.class)
                    && method.getParameterTypes().length == args.length) {
                method.setAccessible(true);
                try {
                    return method.invoke(module, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodException(moduleName + "." + methodName);
    }
}
