/*
 * Holds one fixed five-element int array, read by other code as marquee.
 */
package app.dordavo;

public abstract class DordaVoStyleables {
   public static final int[] marquee = new int[]{2130903385, 2130903386, 2130903387, 2130904017, 2130904018};
}
