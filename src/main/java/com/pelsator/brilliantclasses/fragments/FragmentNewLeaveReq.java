/*
 * Provides the form for a new leave request. onCreateView keeps the three fields and wires the
 * send button to send(). send() marks every blank field and stops if any field is blank or the
 * device is offline. Otherwise it posts the values to the LeaveRequest_Form service on a
 * background thread. The reply, or null when the call threw IOException, goes back to the UI
 * thread, where sent() toasts it and clears the form only on success.
 */
package com.pelsator.brilliantclasses.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.pelsator.brilliantclasses.Glob;
import com.pelsator.brilliantclasses.R;

import java.io.IOException;

public class FragmentNewLeaveReq extends Fragment {
    EditText fromDate, toDate, reason;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_leave_req, container, false);
        fromDate = view.findViewById(R.id.from_date);
        toDate = view.findViewById(R.id.to_date);
        reason = view.findViewById(R.id.reason);
        view.findViewById(R.id.send).setOnClickListener(v -> send());
        return view;
    }

    void send() {
        boolean filled = true;
        // The loop checks all three fields before returning, so every blank one gets an error, not
        // just the first; a whitespace-only entry counts as blank after trim.
        for (EditText field : new EditText[]{fromDate, toDate, reason}) {
            if (field.getText().toString().trim().length() == 0) {
                field.setError(getString(R.string.required));
                filled = false;
            }
        }
        if (!filled) {
            return;
        }
        // The activity is taken on the UI thread because the background thread and the posted
        // callback both need it later.
        final Activity activity = getActivity();
        if (!Glob.isOnline(activity)) {
            Glob.netNotAvail(activity);
            return;
        }
        // Names and values alternate, so this array holds three pairs.
        final String[] form = {"FromDate", fromDate.getText().toString(), "ToDate", toDate.getText().toString(),
                "Reason", reason.getText().toString()};
        new Thread(() -> {
            String answer;
            try {
                answer = Glob.callService(Glob.LeaveRequest_Form, form);
            } catch (IOException e) {
                answer = null;
            }
            final String result = answer;
            // Toasts and field changes have to happen on the main thread, so the result is handed
            // back to it.
            activity.runOnUiThread(() -> sent(activity, result));
        }).start();
    }

    /**
     * A null answer means the service call failed; the fields are left as typed so the user can
     * send again.
     */
    void sent(Activity activity, String answer) {
        if (answer == null) {
            Toast.makeText(activity, R.string.send_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(activity, answer, Toast.LENGTH_SHORT).show();
        fromDate.setText("");
        toDate.setText("");
        reason.setText("");
    }
}
