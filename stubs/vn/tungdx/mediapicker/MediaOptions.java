package vn.tungdx.mediapicker;

/**
 * Stand-in for the media picker's options and their builder (MediaOptions.Builder).
 */
public final class MediaOptions {
    public final boolean photos;
    public final boolean multiple;

    private MediaOptions(boolean photos, boolean multiple) {
        this.photos = photos;
        this.multiple = multiple;
    }

    public static final class Builder {
        private boolean photos;
        private boolean multiple;

        /** Picks photos. */
        public Builder selectPhoto() {
            photos = true;
            return this;
        }

        /** Whether more than one item may be picked. */
        public Builder canSelectMultiPhoto(boolean multiple) {
            this.multiple = multiple;
            return this;
        }

        /** Builds the options. */
        public MediaOptions build() {
            return new MediaOptions(photos, multiple);
        }
    }
}
