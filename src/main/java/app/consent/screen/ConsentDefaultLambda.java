/*
 * Supplies one of three default values chosen by key: a new Boolean state holder starting at TRUE,
 * the result of MessageCategory.a(), or a new empty ArrayList.
 */
package app.consent.screen;

import app.functions.Function0;

import app.runtime.SnapshotStates;
import app.runtime.StatePolicies;

import com.lorrefen.cmplibrary.model.exposed.MessageCategory;

import java.util.ArrayList;

public final class ConsentDefaultLambda implements Function0 {
    public final int key;

    public ConsentDefaultLambda(int key) {
        this.key = key;
    }

    @Override
    public final Object invoke() {
        switch (key) {
            case 0:
                return SnapshotStates.createState(Boolean.TRUE, StatePolicies.DEFAULT);
            case 1:
                return MessageCategory.a();
            // Any key other than 0 or 1 lands here, and each call returns a fresh list.
            default:
                return new ArrayList<>();
        }
    }
}
