/*
 * Holds one category's name, description and thumbnail reference as public, mutable fields set by
 * the constructor.
 */
package app.recipes.models;

public class CategoryItem {

    public String name ;
    public String description ;
    public String thumb ;

    public CategoryItem(String name, String description, String thumb) {

        this.name = name;
        this.description = description;
        this.thumb = thumb;
    }
}
