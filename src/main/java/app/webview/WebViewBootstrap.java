/*
 * Locates the WebView provider's support-library factory through reflection and wraps it as a
 * WebViewFactory, built once on the first use of FactoryHolder.factory. loadFactoryHandler finds
 * the provider's class loader, loads the glue class from it and returns the handler that the
 * class's static factory method creates. createFactory turns that handler into the boundary
 * interface, or falls back when the glue class is absent.
 */
package app.webview;

import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public final class WebViewBootstrap {
    public static final class FactoryHolder {
        /**
         * Class initialization runs createFactory once, on first access, and the JVM makes that
         * thread-safe. A RuntimeException thrown there surfaces as ExceptionInInitializerError,
         * and later accesses fail with NoClassDefFoundError.
         */
        public static final WebViewFactory factory = createFactory();

        private static WebViewFactory createFactory() {
            InvocationHandler factoryHandler;
            try {
                factoryHandler = loadFactoryHandler();
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            } catch (ClassNotFoundException e) {
                // The installed WebView has no support library glue
                return new FallbackFactory();
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            }
            WebViewProviderFactoryBoundaryInterface factoryBoundaryInterface =
                    (WebViewProviderFactoryBoundaryInterface) sx.a_2.a(WebViewProviderFactoryBoundaryInterface.class, factoryHandler);
            return new androidx.appcompat.app.j(factoryBoundaryInterface);
        }
    }

    public static InvocationHandler loadFactoryHandler()
            throws IllegalAccessException, InvocationTargetException, ClassNotFoundException, NoSuchMethodException {
        ClassLoader classLoader;
        if (Build.VERSION.SDK_INT >= 28) {
            classLoader = WebViewLoaderProvider.loadClassLoader();
        } else {
            // Older releases only expose the provider factory through the hidden WebView.getFactory()
            Method method;
            Object nativeFactory;
            // Checked reflection failures in this branch are wrapped as RuntimeException, so only
            // the glue lookup below throws the declared checked exceptions.
            try {
                method = WebView.class.getDeclaredMethod("getFactory");
                method.setAccessible(true);
                nativeFactory = method.invoke(null);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            classLoader = nativeFactory.getClass().getClassLoader();
        }
        // initialize is false, so loading the glue class does not run its static initializers.
        Class<?> reflectionUtil = Class.forName(
                "org.chromium.support_lib_glue.SupportLibReflectionUtil", false, classLoader);
        Method createMethod = reflectionUtil.getDeclaredMethod("createWebViewProviderFactory");
        return (InvocationHandler) createMethod.invoke(null);
    }
}
