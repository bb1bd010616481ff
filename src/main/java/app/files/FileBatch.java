/*
 * Pairs a file array with a separate count; nothing here ties count to files.length.
 */
package app.files;

import java.io.File;

public final class FileBatch {
   public final File[] files;
   public final int count;

   public FileBatch(File[] files, int count) {
      this.files = files;
      this.count = count;
   }
}
