/*
 * When React Native builds this package, it supplies CastModule as the only native module and
 * CastButtonViewManager as the only view manager. Each call to createNativeModules makes a new
 * CastModule, which then registers itself with EventEmitter.
 */
package be.zaltator.RNCast;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.List;

public class RNCastPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactApplicationContext) {
        return Arrays.<NativeModule>asList(
                new CastModule(reactApplicationContext)
        );
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactApplicationContext) {
        return Arrays.<ViewManager>asList(
                new CastButtonViewManager()
        );
    }
}
