package vn.tungdx.mediapicker;

/**
 * Stand-in for the media picker's options and their builder (MediaOptions.a).
 */
public final class MediaOptions {
    public final boolean photos;
    public final boolean multiple;

    private MediaOptions(boolean photos, boolean multiple) {
        this.photos = photos;
        this.multiple = multiple;
    }

    public static final class a {
        private boolean photos;
        private boolean multiple;

        /** Picks photos. */
        public a ZI() {
            photos = true;
            return this;
        }

        /** Whether more than one item may be picked. */
        public a cx(boolean multiple) {
            this.multiple = multiple;
            return this;
        }

        /** Builds the options. */
        public MediaOptions ZJ() {
            return new MediaOptions(photos, multiple);
        }
    }
}
