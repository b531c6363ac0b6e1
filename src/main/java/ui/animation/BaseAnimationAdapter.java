/*
 * Wraps another RecyclerView adapter and forwards item count, ids, view types, holder creation,
 * binding and attach, detach and recycle events to it, so the list looks the same apart from an
 * entrance animation. After each bind it asks the subclass for animators on the item view and
 * starts them with the shared duration and interpolator. lastPosition remembers the last position
 * animated, so by default each position animates once as it first appears while scrolling forward.
 */
package ui.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseAnimationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    /**
     * Starts at -1 so that position 0 counts as new on the first bind.
     */
    public int lastPosition = -1;
    /**
     * When false, every bind animates, whatever lastPosition holds.
     */
    public boolean firstOnly = true;
    /**
     * Handed to Animator.setDuration, so it is in milliseconds.
     */
    public int duration = 250;
    public Interpolator interpolator = new LinearInterpolator();

    public BaseAnimationAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        this.adapter = adapter;
    }

    public abstract Animator[] getAnimators(View view);

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.adapter.getItemCount();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int position) {
        return this.adapter.getItemId(position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        return this.adapter.getItemViewType(position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.adapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.adapter.onBindViewHolder(holder, position);
        // The adapter position is RecyclerView.NO_POSITION (-1) when the holder has none; with
        // firstOnly on, -1 never passes the check below because lastPosition is never below -1.
        int itemId = holder.getAdapterPosition();
        // Animate only positions not shown before (unless firstOnly is off)
        if (!this.firstOnly || itemId > this.lastPosition) {
            for (Animator animator : getAnimators(holder.itemView)) {
                animator.setDuration(this.duration).start();
                animator.setInterpolator(this.interpolator);
            }
            // Example: binding positions 0, 1, 2 leaves lastPosition at 2; scrolling back to 1
            // fails 1 > 2, so it is not animated again. With firstOnly off, lastPosition just
            // follows the latest bind.
            this.lastPosition = itemId;
            return;
        }
        // Reached for positions already shown, such as items rebound when scrolling back.
        ViewHelper.clear(holder.itemView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.adapter.onCreateViewHolder(parent, viewType);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.adapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        this.adapter.onViewAttachedToWindow(holder);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        this.adapter.onViewDetachedFromWindow(holder);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // The wrapped adapter sees the recycle before the base class does, the reverse of the
        // attach and detach overrides, which call super first.
        this.adapter.onViewRecycled(holder);
        super.onViewRecycled(holder);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Registering the observer on the wrapped adapter too lets notify calls made on that
        // adapter reach the RecyclerView's observer.
        super.registerAdapterDataObserver(observer);
        this.adapter.registerAdapterDataObserver(observer);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Mirrors registration so the observer is dropped from both adapters.
        super.unregisterAdapterDataObserver(observer);
        this.adapter.unregisterAdapterDataObserver(observer);
    }
}
