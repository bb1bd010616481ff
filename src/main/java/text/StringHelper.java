package text;

/** The name DownloadManager gives util.StringUtils. */
public final class StringHelper extends util.StringUtils {
}
