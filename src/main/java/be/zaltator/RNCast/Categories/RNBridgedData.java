/*
 * Contract for wrappers that turn a Cast object into a React Native map.
 */
package be.zaltator.RNCast.Categories;

import com.facebook.react.bridge.WritableMap;

interface RNBridgedData {
    WritableMap toReactNative();
}
