/*
 * Collects a feedback text and images and hands them to a mail app the user picks. The images list
 * is shared: the picker callback appends to it, ImagesAdapter shows and removes its entries, and
 * AddImageAdapter shows its add cell only while there is room. Both adapters sit in one
 * ConcatAdapter, images first and the add cell last, so each change to the list notifies both: the
 * image adapter for the changed row and the add cell for its count.
 */
package equalizer.bassbooster.volume.sound.eq.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import equalizer.bassbooster.volume.sound.eq.databinding.ActivityFeedbackBinding;
import equalizer.bassbooster.volume.sound.eq.databinding.ItemFeedbackAddImageBinding;
import equalizer.bassbooster.volume.sound.eq.databinding.ItemFeedbackImageBinding;
import equalizer.bassbooster.volume.sound.eq.ui.activity.base.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Feedback: a text, up to {@link #MAX_IMAGES} attached images, and submit, which hands both to
 * a mail app. The result carries HAS_SEND_EM = true once the mail was handed on, so the drawer
 * thanks the user.
 */
public final class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {
    public static final String EXTRA_HAS_SEND_EM = "HAS_SEND_EM";
    public static final int MAX_IMAGES = 3;

    public final ArrayList<Uri> images = new ArrayList<>();
    /**
     * Lazy, so each adapter is built on first use; the picker callback and the delete click reach
     * the adapters through these fields.
     */
    public final Lazy<ImagesAdapter> imagesAdapter = LazyKt.lazy(() -> new ImagesAdapter(this));
    public final Lazy<AddImageAdapter> headerAdapter = LazyKt.lazy(() -> new AddImageAdapter(this));
    private ActivityResultLauncher<String> pickImage;

    @Override
    public void initViews() {
        // Registered here because the Activity Result API needs registration before the activity
        // reaches STARTED; a later register throws.
        pickImage = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            // uri is null when the user backs out of the picker; the size check keeps the cap even
            // if a pick returns after the list filled.
            if (uri != null && images.size() < MAX_IMAGES) {
                images.add(uri);
                imagesAdapter.getValue().notifyItemInserted(images.size() - 1);
                // The add cell's count can drop from 1 to 0 here, so its adapter is refreshed as a
                // whole.
                headerAdapter.getValue().notifyDataSetChanged();
            }
        });
        ConcatAdapter adapter = new ConcatAdapter(ConcatAdapter.Config.DEFAULT, imagesAdapter.getValue());
        adapter.addAdapter(headerAdapter.getValue());
        getBinding().rvImages.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        getBinding().rvImages.setAdapter(adapter);
    }

    @Override
    public View[] getClickViews() {
        return new View[]{getBinding().ivBack, getBinding().tvSubmit};
    }

    @Override
    public void onClickView(View view) {
        if (view == getBinding().ivBack) {
            finish();
        } else if (view == getBinding().tvSubmit) {
            submit();
        }
    }

    private void submit() {
        // Trimmed, so text made only of spaces counts as empty and is refused.
        String text = getBinding().etFeedback.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, "Please write your feedback first", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent mail = new Intent(images.isEmpty() ? Intent.ACTION_SEND : Intent.ACTION_SEND_MULTIPLE);
        mail.setType(images.isEmpty() ? "message/rfc822" : "image/*");
        mail.putExtra(Intent.EXTRA_SUBJECT, getString(getApplicationInfo().labelRes) + " feedback");
        mail.putExtra(Intent.EXTRA_TEXT, text);
        if (!images.isEmpty()) {
            mail.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(images));
            // The receiving app needs read access to the picked content URIs, which this flag
            // grants.
            mail.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        try {
            // A chooser with no title; if starting it throws, the screen stays open and no result
            // is set.
            startActivity(Intent.createChooser(mail, null));
        } catch (RuntimeException noMailApp) {
            Toast.makeText(this, "No app can send the feedback", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached once the chooser has started, not when a mail is actually sent.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_HAS_SEND_EM, true));
        finish();
    }

    /** The attached images; tapping the mark removes one. */
    public static final class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.Holder> {
        final FeedbackActivity activity;

        ImagesAdapter(FeedbackActivity activity) {
            this.activity = activity;
        }

        static final class Holder extends RecyclerView.ViewHolder {
            final ItemFeedbackImageBinding binding;

            Holder(ItemFeedbackImageBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Holder holder = new Holder(ItemFeedbackImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            holder.binding.ivDelete.setOnClickListener(v -> {
                // The position is read at click time rather than captured at bind, because
                // removals shift later rows; NO_POSITION means the holder is mid-update, and the
                // click is dropped.
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    activity.images.remove(position);
                    notifyItemRemoved(position);
                    // Removing an image frees a slot, so the add cell may reappear.
                    activity.headerAdapter.getValue().notifyDataSetChanged();
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.binding.ivImage.setImageURI(activity.images.get(position));
        }

        @Override
        public int getItemCount() {
            return activity.images.size();
        }
    }

    /** The add-image cell, shown while fewer than MAX_IMAGES are attached. */
    public static final class AddImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final FeedbackActivity activity;

        AddImageAdapter(FeedbackActivity activity) {
            this.activity = activity;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemFeedbackAddImageBinding binding = ItemFeedbackAddImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            binding.tvAdd.setOnClickListener(v -> activity.pickImage.launch("image/*"));
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract; the cell keeps
            // no state.
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }

        /**
         * Nothing to bind: the add cell looks the same every time.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            // One add cell while under the cap, none once three images are attached.
            return activity.images.size() < MAX_IMAGES ? 1 : 0;
        }
    }
}
