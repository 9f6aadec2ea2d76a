package company.rayhon.ru.NemGram;

/**
 * One row of the grammar and topic lists: its title and the drawable id of its icon.
 */
public class Model {
    String title;
    int icon;

    public Model(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
