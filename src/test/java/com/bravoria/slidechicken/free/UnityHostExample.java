/*
 * Builds and fully starts UnityPlayerActivity under Robolectric, runs each entry of the "calls"
 * property against it by reflection, then takes it through pause, stop and destroy. An entry is a
 * method name, optionally followed by ":" and comma-separated arguments. find picks the public
 * method with that name and argument count. Each argument is converted to int or double when the
 * parameter has that type, and is passed as a String otherwise.
 */
package com.bravoria.slidechicken.free;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Does Unity's part: launches the activity, then calls its public methods by name as the game's scripts
 * do, from the system property "calls", e.g. "GetVersionName;ShowVideo:revive;StatisticsPay:6,gems,1,6".
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() throws Exception {
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        for (String call : System.getProperty("calls", "").split(";")) {
            if (call.isEmpty()) continue;
            // The limit of 2 keeps any further colons inside the argument text.
            String[] parts = call.split(":", 2);
            // The limit of -1 keeps trailing empty arguments, so "f:a," passes two arguments, "a"
            // and "".
            String[] args = parts.length > 1 ? parts[1].split(",", -1) : new String[0];
            Method method = find(parts[0], args.length);
            Class<?>[] types = method.getParameterTypes();
            Object[] values = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                // Only numbers are trimmed; a non-numeric value for an int or double parameter
                // throws NumberFormatException and fails the run.
                values[i] = types[i] == int.class ? Integer.valueOf(args[i].trim())
                        : types[i] == double.class ? Double.valueOf(args[i].trim()) : args[i];
            }
            method.invoke(controller.get(), values);
        }
        // Tears the activity down so its pause, stop and destroy handling also runs.
        controller.pause().stop().destroy();
    }

    /**
     * Returns the first public method, inherited ones included, matching name and count, so
     * overloads with equal arity are told apart only by the order of getMethods. Throws when none
     * matches.
     */
    private static Method find(String name, int arity) {
        for (Method method : UnityPlayerActivity.class.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == arity) return method;
        }
        throw new IllegalArgumentException("UnityPlayerActivity has no public " + name + " taking " + arity + " arguments");
    }
}
