package com.lorvomex.pro2;

import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: launches MainActivity in Robolectric, the app's host here, waits for the answers
 * (20 s at most) and prints each TextView of the screen. Left out of the normal test run:
 * mvn -q test -Dtest=Launch -Dapi.host=http://127.0.0.1:PORT
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /** Launches MainActivity and idles the main looper until every TextView shows an answer, 20 s at most. */
    static List<TextView> start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        List<TextView> views = new ArrayList<>();
        for (int i = 0; i < screen.getChildCount(); i++) {
            views.add((TextView) screen.getChildAt(i));
        }
        long end = System.currentTimeMillis() + 20_000;
        while (views.stream().anyMatch(view -> view.getText().length() == 0) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return views;
    }

    @Test
    public void launch() throws InterruptedException {
        for (TextView view : start()) {
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + ": " + view.getText());
        }
    }
}
