/*
 * Finds every class file in the directory that holds ActivityMainBinding.class and keeps the ones
 * whose names end in "Binding". It calls each one's static inflate(inflater, parent, false) and
 * then bind(root) by reflection. Each failure is collected with its cause instead of stopping the
 * loop. The test asserts that nothing failed and that more than 200 bindings were bound.
 */
package com.xd.gxm.android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every binding class of the package inflates its layout and binds every view it names. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
  @Test
  public void everyBindingInflatesItsLayoutAndBinds() throws Exception {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    LayoutInflater inflater = LayoutInflater.from(activity);
    FrameLayout parent = new FrameLayout(activity);
    // Lists the directory on disk, so this works only while the compiled classes sit in a folder,
    // not inside a jar.
    String[] names = new File(getClass().getClassLoader()
        .getResource("com/xd/gxm/android/databinding/ActivityMainBinding.class").toURI())
        .getParentFile().list();
    List<String> failures = new ArrayList<>();
    int bound = 0;
    for (String name : names) {
      if (!name.endsWith("Binding.class")) {
        continue;
      }
      Class<?> type = Class.forName(getClass().getPackage().getName() + "."
          + name.substring(0, name.length() - ".class".length()));
      try {
        Method inflate =
            type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
        // attachToParent is false, so the shared FrameLayout stays empty and can be reused for
        // every layout.
        ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
        View root = binding.getRoot();
        // bind is run again on the inflated root, so every view the class names must be found by
        // id.
        type.getMethod("bind", View.class).invoke(null, root);
        bound++;
      } catch (Exception e) {
        // A reflective call wraps the real error in its cause, so the cause is reported when there
        // is one.
        Throwable cause = e.getCause() != null ? e.getCause() : e;
        failures.add(type.getSimpleName() + ": " + cause);
      }
    }
    assertEquals(String.join("\n", failures), 0, failures.size());
    // Guards against a listing that finds nothing, which would leave no failures and pass.
    assertTrue(bound > 200);
  }
}
