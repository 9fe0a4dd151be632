/*
 * Contract for one startup unit: getDependencies lists the classes AppInitializer must create
 * first, and create builds the result.
 */
package app.startup;

import android.content.Context;

import java.util.List;

public interface Initializer<T> {
    List<Class<? extends Initializer<?>>> getDependencies();
    T create(Context context);
}
