/*
 * Lets a user report a post. The reported post's details arrive as intent extras, and an option in
 * radioGroup supplies the reason. checkButton runs when an option is picked and reveals the
 * free-text field. savenote refuses to send until an option is checked, then builds a Note_report
 * from the extras, the option label, the free text and the reporter's id, and passes it into a
 * chain started with the "Report" name. On success a notice dialog appears whose button is wired
 * to ReportDialogClickListener. cancel_activity leaves without sending.
 */
package com.melvalia.jokes.urdu.dailyupdate;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.posts.callbacks.ReportDialogClickListener;

import b.b.c.j;

import c.d.b.b.n.d_2;
import c.d.b.b.n.i_2;
import c.d.b.b.n.k;

import com.melvalia.jokes.urdu.dailyupdate.adapter.Note_report;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

public class report_post extends j {

    public RadioGroup radioGroup;
    public RadioButton radioButton;
    public EditText otherreason;
    public ProgressDialog loadingDialog;
    /**
     * These stay null unless onCreate copies them from the extras. current_user_id is set only in
     * savenote.
     */
    public String user_name,user_poetry,user_doc_id,user_id,category_name,current_user_id;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_post);
        otherreason = findViewById(R.id.custom_text);


        radioGroup = findViewById(R.id.radioGroup);
        // get selected radio button from radioGroup
        int selectedId = radioGroup.getCheckedRadioButtonId();

        // find the radiobutton by returned id
        radioButton = findViewById(selectedId);



        // Only the four User_ keys are required. Category_name is read in the same branch but may
        // be absent, leaving category_name null. If any required key is missing, all five fields
        // stay null and savenote still sends a report with those nulls.
        if (getIntent().hasExtra("User_name") && getIntent().hasExtra("User_poetry") && getIntent().hasExtra("User_doc_id") && getIntent().hasExtra("User_user_id") ) {
            user_name = getIntent().getStringExtra("User_name");
            user_poetry = getIntent().getStringExtra("User_poetry");
            user_doc_id = getIntent().getStringExtra("User_doc_id");
            user_id = getIntent().getStringExtra("User_user_id");
            category_name = getIntent().getStringExtra("Category_name");

        }


    }

    public void savenote(View v){

        // An id of -1 means no option is checked. The method then only shows a toast and sends
        // nothing.
        if(radioGroup.getCheckedRadioButtonId()==-1){
            Toast.makeText(report_post.this,"Please Select a Option.",Toast.LENGTH_SHORT).show();

        }
        else {
            // A new dialog is made on each send. Because it is cancelable, closing it does not
            // stop the write, and the callback cancels it again.
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage(
                    "Sending to Admin..."
            );
            loadingDialog.setCancelable(true);
            loadingDialog.show();



            Note_report note = new Note_report();

            // With no signed-in user, the literal text "null" is stored rather than a null value.
            if (FirebaseAuth.getInstance().f != null){
                current_user_id =FirebaseAuth.getInstance().f.R0();
            }else {
                current_user_id ="null";
            }


            // Looked up again here: after a restart the group is restored checked, but checkButton
            // has not run to set radioButton.
            radioButton = findViewById(radioGroup.getCheckedRadioButtonId());
            // The label of the checked option becomes the stored reason.
            String reason = radioButton.getText().toString();

            // This is read whether or not the field was revealed, so it may be empty, and it is
            // sent as-is.
            String custom_text = otherreason.getText().toString();


            note.setAuthor_name(user_name);
            note.setDoc_id(user_doc_id);
            note.setUser_post(user_poetry);
            note.setUser_id(user_id);
            note.setReasonoptions(reason);
            note.setDetails(custom_text);
            note.setCurrent_user_id(current_user_id);
            note.setCategoryname(category_name);

            // The report goes under the literal "Report" name rather than a string resource.
            i_2<Void> postreport = FirebaseFirestore.b()
                    .a("Report")
                    .i()
                    .c(note);
    // Completion callback. It dismisses the progress dialog first, then shows the thank-you
    // notice, or a toast when the report was not stored.
    postreport.b(k.a, new d_2<Void>(){
        @Override
        public void a(i_2<Void> task) {

            loadingDialog.cancel();
            if (!task.o()) {
                Toast.makeText(report_post.this, "Report not sent. Please try again.", Toast.LENGTH_SHORT).show();
                return;
            }


            ReportSentNotice sentNotice = new ReportSentNotice();
                // Skipped when the activity is already finishing, since the dialog needs this
                // activity's window to attach to.
                if ( !isFinishing()) {
                    Dialog dialog = new Dialog(report_post.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // The dialog is not cancelable, so back does not close it. Only its button,
                    // wired below, moves on.
                    dialog.setCancelable(false);

                    dialog.setContentView(R.layout.custom_report_dialog);

                    TextView dialogText = dialog.findViewById(R.id.text_dialog);
                    dialogText.setText("\u067e\u0648\u0633\u0679 \u0631\u067e\u0648\u0631\u0679 \u06a9\u0631\u0646\u06d2 \u06a9\u0627 \u0634\u06a9\u0631\u06cc\u06c1 \n \u06c1\u0645 \u062c\u0644\u062f \u067e\u0648\u0633\u0679 \u06a9\u0648 \u0686\u06cc\u06a9 \u06a9\u0631 \u06a9\u06d2 \u0627\u0633 \u067e\u0631 \u062c\u0644\u062f \u0633\u06d2 \u062c\u0644\u062f \u0627\u06cc\u06a9\u0634\u0646 \u0644\u06cc\u06ba \u06af\u06d2 ");
                    Button dialogButton =  dialog.findViewById(R.id.btn_dialog);

                    // The listener gets both the notice, which holds this activity, and the dialog
                    // itself.
                    dialogButton.setOnClickListener(new ReportDialogClickListener(sentNotice, dialog));

                    dialog.show();
                }

        }

    });

        }

    }

    /**
     * Hands this report screen to ReportDialogClickListener, which finishes it.
     */
    public class ReportSentNotice{
        /**
         * Bound to the enclosing activity when the notice is created inside savenote's completion
         * callback.
         */
        public final report_post reportPost = report_post.this;
    }


    /**
     * Closes the screen without sending any report.
     */
    public void cancel_activity(View v){

        finish();
    }



    /**
     * Runs when an option is picked. It refreshes radioButton, shows the choice in a toast, and
     * reveals the free-text field.
     */
    public void checkButton(View v){

        // get selected radio button from radioGroup
        int selectedId = radioGroup.getCheckedRadioButtonId();

        // find the radiobutton by returned id
        radioButton = findViewById(selectedId);


        // Shows the label of the option just picked.
        Toast.makeText(report_post.this,radioButton.getText(), Toast.LENGTH_SHORT).show();
        // The field is revealed for any option, not one in particular, and stays visible after
        // later picks.
        otherreason.setVisibility(View.VISIBLE);

    }


}
