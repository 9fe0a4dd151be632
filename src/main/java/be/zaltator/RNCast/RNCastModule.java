/*
 * A module that only reports the name "RNCast" and has no methods. The package in this document
 * registers CastModule, not this class.
 */
package be.zaltator.RNCast;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNCastModule extends ReactContextBaseJavaModule {

    public RNCastModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNCast";
    }
}
