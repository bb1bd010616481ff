package base;

/** The native manager's name for the view-ad manager (ads3.AdManager). */
public abstract class AdManager extends ads3.AdManager {
}
