package colorgroup.db;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One edge-lighting colour group, a row of DordaVoColorGroup. colorGroupString holds the colours
 * as decimal ints joined with "|"; colorType 0 is the customised group, 1 a built-in one.
 */
@Entity(tableName = "DordaVoColorGroup")
public class ColorGroupEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String name;
    public int colorType;
    public String colorGroupString;
    /** Not stored; 1 marks a group that is shown but not written back. */
    @Ignore
    public int status;

    public ColorGroupEntity(long id, String name, String colorGroupString, int colorType) {
        this.id = id;
        this.name = name;
        this.colorGroupString = colorGroupString;
        this.colorType = colorType;
    }

    @Ignore
    public ColorGroupEntity(String name, int colorType, int[] colors) {
        this(0L, name, join(colors), colorType);
    }

    public int[] getColors() {
        if (colorGroupString == null || colorGroupString.isEmpty()) {
            return new int[0];
        }
        String[] parts = colorGroupString.split("\\|");
        int[] colors = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            colors[i] = Integer.parseInt(parts[i].trim());
        }
        return colors;
    }

    /** Stores the colours in the given order. */
    public void setOrder(int[] colors) {
        colorGroupString = join(colors);
    }

    private static String join(int[] colors) {
        StringBuilder sb = new StringBuilder();
        for (int color : colors) {
            if (sb.length() > 0) {
                sb.append('|');
            }
            sb.append(color);
        }
        return sb.toString();
    }
}
