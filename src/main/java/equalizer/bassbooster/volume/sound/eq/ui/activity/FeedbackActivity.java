package equalizer.bassbooster.volume.sound.eq.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import equalizer.bassbooster.volume.sound.eq.R;

/**
 * Smallest feedback screen (the ui helper owns the full one): a text box and a send button.
 * Sending hands the text to an e-mail app and tells the caller so (HAS_SEND_EM = true).
 */
public class FeedbackActivity extends AppCompatActivity {
    public EditText etFeedback;
    public Button btnSend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        etFeedback = new EditText(this);
        btnSend = new Button(this);
        btnSend.setText(R.string.feedback_send);
        root.addView(etFeedback);
        root.addView(btnSend);
        setContentView(root);
        btnSend.setOnClickListener(v -> send());
    }

    private void send() {
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                .putExtra(Intent.EXTRA_TEXT, etFeedback.getText().toString());
        try {
            startActivity(email);
        } catch (ActivityNotFoundException e) {
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("HAS_SEND_EM", true));
        finish();
    }
}
