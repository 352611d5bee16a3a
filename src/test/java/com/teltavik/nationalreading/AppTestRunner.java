/*
 * Configures Robolectric so each test class starts with one shared stub HTTP server and with the
 * manifest's content providers installed. The server is started by the static initializer, and the
 * instance is handed over through System properties, so every class loader that loads this class
 * reuses it. The injector binds a test environment that turns on content-provider installation.
 * The class-loader config leaves the stubserver package uninstrumented, so the server object the
 * tests reset is the one the app talks to.
 */
package com.teltavik.nationalreading;

import javax.inject.Named;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import stubserver.StubServer;

/**
 * Runs the app as Android does under Robolectric: the manifest's content providers (Firebase, Facebook, androidx.startup)
 * are installed before Application.onCreate, and the local server of stubs/server runs on 127.0.0.1 with the app's
 * server setting (app.server.url) pointing at it. The server's classes are shared with the tests (not instrumented),
 * so a test can reset it.
 */
public class AppTestRunner extends RobolectricTestRunner {
    /**
     * Initialized once per loaded copy of this class; through the property lookup in startServer,
     * every copy ends up holding the same server.
     */
    public static final StubServer SERVER = startServer();

    private static StubServer startServer() {
        // The sandbox loads its own copy of this class: that copy takes the server already running
        Object running = System.getProperties().get(StubServer.class.getName());
        // A later load finds the instance stored below and returns it, so no second server is
        // started.
        if (running instanceof StubServer) return (StubServer) running;
        StubServer server = StubServer.start(0);
        System.getProperties().put(StubServer.class.getName(), server);
        // This is set during class initialization, so it is in place before any test builds an
        // activity.
        System.setProperty("app.server.url", server.url);
        return server;
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass, defaultInjector()
                .bind(AndroidSandbox.TestEnvironmentSpec.class,
                        new AndroidSandbox.TestEnvironmentSpec(ProvidersTestEnvironment.class))
                .build());
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Without excluding stubserver, the sandbox would load its own instrumented StubServer
        // class, and the instanceof check in startServer would never match the object stored by
        // another loader.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubserver")
                .build();
    }

    public static class ProvidersTestEnvironment extends AndroidTestEnvironment {
        public ProvidersTestEnvironment(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
                ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
            super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
            // With this on, Robolectric creates the manifest's providers before
            // Application.onCreate.
            setInstallContentProviders(true);
        }
    }
}
