/*
 * Mutable holder for one feed entry's int thumbnail, title and time string; the fields stay 0 and
 * null until they are set.
 */
package comp.cuisine.mo9abbilat;

public class FeedVideoItem {

    private int thumbnail;
    private String title;
    private String time;

    public int getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(int thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
