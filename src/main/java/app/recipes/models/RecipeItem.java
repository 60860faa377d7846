/*
 * Holds one recipe's id, texts, picture reference, three times and category as public strings,
 * each set once by the constructor.
 */
package app.recipes.models;

public class RecipeItem {

    public String id ;
    public String name ;
    public String description ;
    public String thumb ;
    public String ingredients ;
    public String preparation ;
    public String prepareTime ;
    public String cookTime ;
    public String readyTime ;
    public String category ;

    /**
     * The parameter names differ from the fields: title fills name, desc fills description and url
     * fills thumb. Nothing is checked, so nulls pass straight through.
     */
    public RecipeItem(String id, String title, String desc, String url, String ingredients,
                      String preparation, String prepare_time, String cook_time,
                      String ready_time, String category) {

        this.id = id;
        this.name = title;
        this.description = desc;
        this.thumb = url;
        this.ingredients = ingredients;
        this.preparation = preparation;
        this.prepareTime = prepare_time;
        this.cookTime = cook_time;
        this.readyTime = ready_time;
        this.category = category;
    }
}
