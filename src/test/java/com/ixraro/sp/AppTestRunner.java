package com.ixraro.sp;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.Statement;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;

import server.StubServer;

/**
 * Robolectric, with the stand-in server started (once per sandbox) and reset to its seed data
 * before each test, base.url pointing at it before the application is created, and the app let
 * settle after each test (Ui.settle) so that no answer of one test arrives in the next.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // The server class is the sandbox's copy, so it can only be reached by reflection. Ui's
        // StubServer.get() in the test sees the same copy, so it gets the instance reset here.
        Class<?> server = sandbox.bootstrappedClass(StubServer.class);
        Object instance = server.getMethod("get").invoke(null);
        server.getMethod("reset").invoke(instance);
        // This is set before super.beforeTest creates the application, so the app reads this
        // address from its first request on.
        System.setProperty("base.url", (String) server.getMethod("baseUrl").invoke(instance));
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    @Override
    protected HelperTestRunner getHelperTestRunner(Class<?> bootstrappedTestClass) throws InitializationError {
        return new HelperTestRunner(bootstrappedTestClass) {
            @Override
            protected Statement methodInvoker(FrameworkMethod method, Object test) {
                Statement body = super.methodInvoker(method, test);
                return new Statement() {
                    @Override
                    public void evaluate() throws Throwable {
                        body.evaluate();
                        // Ui is loaded through the test's class loader so that settle runs against
                        // the sandbox's server. It runs only when the body returns normally; a
                        // failing test skips it.
                        test.getClass().getClassLoader().loadClass(Ui.class.getName()).getMethod("settle").invoke(null);
                    }
                };
            }
        };
    }
}
