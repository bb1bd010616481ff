package app.media;

/** Title and artist of what a media session plays; either may be null. */
public final class SongInfo {
    public final String title;
    public final String artist;

    public SongInfo(String title, String artist) {
        this.title = title;
        this.artist = artist;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }
}
