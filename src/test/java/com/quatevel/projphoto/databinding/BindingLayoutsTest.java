/*
 * Lists the source files in the databinding source folder and loads the class named after each
 * one. For each class it calls the static inflate(LayoutInflater) by reflection, using an inflater
 * from an AppCompat activity themed with AppTheme. It then asserts that the root and every public
 * instance field of the binding are non-null. Any Throwable for a type is recorded as the type
 * plus its cause, so one run reports every broken layout at once.
 */
package com.quatevel.projphoto.databinding;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Every layout that a binding class binds inflates through it and holds each bound view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingFindsItsViews() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before the inflater is taken, so views inflated through it can resolve
        // the app theme's attributes.
        activity.setTheme(com.quatevel.projphoto.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        // The path is relative to the working directory. Run from anywhere else, dir.list()
        // returns null and the loop throws NullPointerException.
        File dir = new File("src/main/java/com/quatevel/projphoto/databinding");
        String[] names = dir.list();
        for (String name : names) {
            // Every file in the folder is taken to be ClassName.java. Any other file shows up as a
            // failure.
            String type = name.replace(".java", "");
            try {
                Class<?> bindingClass = Class.forName("com.quatevel.projphoto.databinding." + type);
                Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class);
                // inflate is static, so the receiver passed is null.
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
                assertNotNull(binding.getRoot());
                for (Field field : bindingClass.getFields()) {
                    // Only instance fields are checked. Static public fields are not bound views.
                    if (!Modifier.isStatic(field.getModifiers())) {
                        assertNotNull(type + "." + field.getName(), field.get(binding));
                    }
                }
            } catch (Throwable e) {
                // Method.invoke wraps anything thrown by inflate in InvocationTargetException, so
                // its cause is reported instead. An assertion failure has no cause and is reported
                // as it is.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(type + ": " + cause);
            }
        }
        // The message lists each failure on its own line. It is only shown when the count is not
        // 0.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
