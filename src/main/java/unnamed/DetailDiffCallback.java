/*
 * DiffUtil callback for Detail rows: the same title means the same row, and an unchanged title and
 * value mean nothing to redraw.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import id.lanmerio.whitelabel.model.Detail;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Tells Detail rows apart by their label, and their contents by label and value.
 */
public final class DetailDiffCallback extends DiffUtil.ItemCallback<Detail> {
    public DetailDiffCallback(DefaultConstructorMarker marker) {
    }

    @Override
    public boolean areItemsTheSame(Detail oldItem, Detail newItem) {
        // Objects.equals treats two null titles as equal, so rows without a title all match one
        // another.
        return Objects.equals(oldItem.getTitle(), newItem.getTitle());
    }

    @Override
    public boolean areContentsTheSame(Detail oldItem, Detail newItem) {
        return Objects.equals(oldItem.getTitle(), newItem.getTitle()) && Objects.equals(oldItem.getValue(), newItem.getValue());
    }
}
