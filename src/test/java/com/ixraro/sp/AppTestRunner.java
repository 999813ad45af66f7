package com.ixraro.sp;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;

import server.StubServer;

/**
 * Robolectric, with the stand-in server started (once per sandbox) and reset to its seed data
 * before each test, and base.url pointing at it before the application is created.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Class<?> server = sandbox.bootstrappedClass(StubServer.class);
        Object instance = server.getMethod("get").invoke(null);
        server.getMethod("reset").invoke(instance);
        System.setProperty("base.url", (String) server.getMethod("baseUrl").invoke(instance));
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
