/*
 * Plain data holder for one list row, read field by field by DividerListComponentAdapter while
 * binding. Its constructors fill overlapping subsets of the same fields and default the rest:
 * without a type argument the type is Type.NORMAL, without an arrow it is 0, and without an icon
 * it stays 0. Setters change fields after construction, and the changes show on the next bind.
 * Zero ints and null strings act as "not set" markers that the adapter checks before applying a
 * value.
 */
package com.obnelio.component.dividerlist;

/*POJO Class, model class ini yang menampung data yang akan ditampilkan pada list component*/
public class ListItemComponentModel {
    /*Object, Enum*/
    private Enum type;
    /*String*/
    private String listTitle;
    /**
     * Null hides the description line in the adapter; an empty string still shows it.
     */
    private String description;
    /**
     * Starts as an empty string, which the adapter treats as "keep the badge's own text"; it must
     * stay non-null for BADGES rows because the adapter calls equals on it.
     */
    private String badgesText = "";
    /**
     * Label for TEXT rows; starting empty means an unset label renders as a blank button.
     */
    private String textButton = "";
    /*int resource id: @drawable icon, @color*/
    private int listIcon;
    /**
     * Drawable resource id; 0 keeps the layout's default arrow, unlike listIcon, where 0 hides the
     * icon.
     */
    private int listArrow;
    /**
     * Color resource ids, not resolved colors; 0 keeps the layout's color and is the value until a
     * setter runs.
     */
    private int colorTitle;
    private int colorDescription;
    /*Class*/
    private Class className;

    /**
     * Leaves type null and every other field at its default, so setType must be called before the
     * adapter binds this row.
     */
    public ListItemComponentModel() {
    }

    /**
     * Example: icon and arrow ids with a title and class give a NORMAL row with no description, so
     * the adapter hides that line.
     */
    public ListItemComponentModel(int listIcon, int listArrow, String listTitle, Class className) {
        this.listIcon = listIcon;
        this.listArrow = listArrow;
        this.listTitle = listTitle;
        this.className = className;
        this.type = DividerListComponent.Type.NORMAL;
    }

    /**
     * Setting listArrow to 0 only repeats the int default; the adapter then keeps the layout's
     * arrow, and className stays null.
     */
    public ListItemComponentModel(int listIcon, String listTitle) {
        this.listIcon = listIcon;
        this.listArrow = 0;
        this.listTitle = listTitle;
        this.type = DividerListComponent.Type.NORMAL;
    }

    public ListItemComponentModel(int listIcon, String listTitle, Class className) {
        this.listIcon = listIcon;
        this.listArrow = 0;
        this.listTitle = listTitle;
        this.className = className;
        this.type = DividerListComponent.Type.NORMAL;
    }

    /**
     * The type is stored as given; any Enum is accepted, and values outside
     * DividerListComponent.Type fall into the adapter's last branch.
     */
    public ListItemComponentModel(int listIcon, String listTitle, Class className, Enum type) {
        this.listIcon = listIcon;
        this.listArrow = 0;
        this.listTitle = listTitle;
        this.className = className;
        this.type = type;
    }

    public ListItemComponentModel(int listIcon, int listArrow, String listTitle, Class className, Enum type) {
        this.listIcon = listIcon;
        this.listArrow = listArrow;
        this.listTitle = listTitle;
        this.className = className;
        this.type = type;
    }

    public ListItemComponentModel(int listIcon, String listTitle, Enum type) {
        this.listIcon = listIcon;
        this.listArrow = 0;
        this.listTitle = listTitle;
        this.type = type;
    }

    /**
     * No icon argument, so listIcon stays 0 and the adapter hides the icon view.
     */
    public ListItemComponentModel(String listTitle, Class className) {
        this.listTitle = listTitle;
        this.className = className;
        this.type = DividerListComponent.Type.NORMAL;
    }

    public ListItemComponentModel(String listTitle, Class className, Enum type) {
        this.listTitle = listTitle;
        this.className = className;
        this.type = type;
    }

    /**
     * The description variants mirror the constructors above; a non-null description makes the
     * adapter show the second line.
     */
    public ListItemComponentModel(int listIcon, int listArrow, String listTitle, Class className, String description) {
        this.listIcon = listIcon;
        this.listArrow = listArrow;
        this.listTitle = listTitle;
        this.className = className;
        this.type = DividerListComponent.Type.NORMAL;
        this.description = description;
    }

    public ListItemComponentModel(int listIcon, String listTitle, String description) {
        this.listIcon = listIcon;
        this.listArrow = 0;
        this.listTitle = listTitle;
        this.type = DividerListComponent.Type.NORMAL;
        this.description = description;
    }

    public ListItemComponentModel(int listIcon, String listTitle, Class className, String description) {
        this.listIcon = listIcon;
        this.listArrow = 0;
        this.listTitle = listTitle;
        this.className = className;
        this.type = DividerListComponent.Type.NORMAL;
        this.description = description;
    }

    public ListItemComponentModel(String listTitle, Class className, String description) {
        this.listTitle = listTitle;
        this.className = className;
        this.type = DividerListComponent.Type.NORMAL;
        this.description = description;
    }

    public ListItemComponentModel(int listIcon, String listTitle, String description, Enum type) {
        this.listIcon = listIcon;
        this.listArrow = 0;
        this.listTitle = listTitle;
        this.type = type;
        this.description = description;
    }

    public ListItemComponentModel(int listIcon, String listTitle, Class className, String description, Enum type) {
        this.listIcon = listIcon;
        this.listArrow = 0;
        this.listTitle = listTitle;
        this.className = className;
        this.type = type;
        this.description = description;
    }

    /**
     * Sets every field a constructor can set; colors, badgesText and textButton can only be
     * changed through setters.
     */
    public ListItemComponentModel(int listIcon, int listArrow, String listTitle, Class className, String description, Enum type) {
        this.listIcon = listIcon;
        this.listArrow = listArrow;
        this.listTitle = listTitle;
        this.className = className;
        this.type = type;
        this.description = description;
    }

    public ListItemComponentModel(String listTitle, Class className, String description, Enum type) {
        this.listTitle = listTitle;
        this.className = className;
        this.type = type;
        this.description = description;
    }

    /*Getter Setter*/
    public int getListIcon() {
        return listIcon;
    }

    /**
     * 0 hides the icon on the next bind.
     */
    public void setListIcon(int listIcon) {
        this.listIcon = listIcon;
    }

    public int getListArrow() {
        return listArrow;
    }

    public void setListArrow(int listArrow) {
        this.listArrow = listArrow;
    }

    public String getListTitle() {
        return listTitle;
    }

    public void setListTitle(String listTitle) {
        this.listTitle = listTitle;
    }

    /**
     * Returns the Class given to a constructor or setter, or null if none was given.
     */
    public Class getClassName() {
        return className;
    }

    public void setClassName(Class className) {
        this.className = className;
    }

    public Enum getType() {
        return type;
    }

    /**
     * Accepts any Enum; the adapter only gives special handling to DividerListComponent.Type
     * values other than NONE.
     */
    public void setType(Enum type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getColorTitle() {
        return colorTitle;
    }

    /**
     * Expects a color resource id, which the adapter resolves at bind time.
     */
    public void setColorTitle(int colorTitle) {
        this.colorTitle = colorTitle;
    }

    public int getColorDescription() {
        return colorDescription;
    }

    public void setColorDescription(int colorDescription) {
        this.colorDescription = colorDescription;
    }

    public String getBadgesText() {
        return badgesText;
    }

    /**
     * Null must be avoided for BADGES rows, since the adapter calls equals on this value.
     */
    public void setBadgesText(String badgesText) {
        this.badgesText = badgesText;
    }

    public String getTextButton() {
        return textButton;
    }

    public void setTextButton(String textButton) {
        this.textButton = textButton;
    }
}
