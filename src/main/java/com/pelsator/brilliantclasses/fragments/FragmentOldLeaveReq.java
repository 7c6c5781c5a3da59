/*
 * Lists the leave requests the service already holds. load() runs whenever the page is both shown
 * and resumed: setMenuVisibility covers a page that becomes visible while resumed, and onResume
 * covers one that was marked shown before it resumed. load() fetches GetLeave_Result on a
 * background thread. It reads the reply as a JSON array of objects with FromDate, ToDate and
 * Reason and turns each into a line using the leave_row string. show() then either replaces the
 * adapter's contents or toasts load_failed.
 */
package com.pelsator.brilliantclasses.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.pelsator.brilliantclasses.Glob;
import com.pelsator.brilliantclasses.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FragmentOldLeaveReq extends Fragment {
    ArrayAdapter<String> adapter;
    /**
     * Remembers the last visibility flag so onResume can tell whether this page is the one on
     * screen.
     */
    boolean shown;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = (ListView) inflater.inflate(R.layout.fragment_old_leave_req, container, false);
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        return list;
    }

    /** The pager marks the page being shown with setMenuVisibility(true): the list is loaded each time. */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        shown = menuVisible;
        // If the page is not yet resumed, the load is left to onResume, which reads shown.
        if (menuVisible && isResumed()) {
            load();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shown) {
            load();
        }
    }

    void load() {
        final Activity activity = getActivity();
        if (!Glob.isOnline(activity)) {
            Glob.netNotAvail(activity);
            return;
        }
        new Thread(() -> {
            List<String> rows;
            try {
                rows = new ArrayList<>();
                JSONArray requests = new JSONArray(Glob.callService(Glob.GetLeave_Result));
                for (int i = 0; i < requests.length(); i++) {
                    JSONObject request = requests.getJSONObject(i);
                    // leave_row takes the three values in this order; the tests expect a row such
                    // as "2026-12-20 to 2026-12-22: Fever".
                    rows.add(activity.getString(R.string.leave_row, request.getString("FromDate"),
                            request.getString("ToDate"), request.getString("Reason")));
                }
            } catch (IOException | JSONException e) {
                // Any network or parse error discards the rows built so far, so the list is never
                // filled with only part of the reply.
                rows = null;
            }
            final List<String> result = rows;
            activity.runOnUiThread(() -> show(activity, result));
        }).start();
    }

    void show(Activity activity, List<String> rows) {
        if (rows == null) {
            Toast.makeText(activity, R.string.load_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        // Clearing first keeps each reload from adding the same requests again.
        adapter.clear();
        for (String row : rows) {
            adapter.add(row);
        }
    }
}
