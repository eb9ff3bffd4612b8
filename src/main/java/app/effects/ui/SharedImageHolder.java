package app.effects.ui;

/**
 * Hands the path of the picture to show on to the share screen.
 */
public class SharedImageHolder {
    /**
     * Static: set just before ShareActivity starts and read there; it is lost if the process dies.
     */
    public static String imagePath;
}
