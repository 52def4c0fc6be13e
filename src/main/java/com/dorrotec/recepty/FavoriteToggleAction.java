/*
 * Star action on RecipeDetail that flips whether the current recipe is in the favorites table.
 * Each tap reopens the database and checks for an existing row with the recipe id. It then inserts
 * or deletes that row and shows a matching toast.
 */
package com.dorrotec.recepty;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import com.markupartist.android.widget.ActionBar.AbstractAction;

class FavoriteToggleAction extends AbstractAction {
  final RecipeDetail detail;
  Integer recipeId = 0;
  
  public FavoriteToggleAction(RecipeDetail activity, String rcId) {
    super(R.drawable.ic_action_star);
    detail = activity;
    // Integer.parseInt throws NumberFormatException if rcId is null or not numeric, so the recipe
    // must have been found first.
    recipeId = Integer.parseInt(rcId);
  }

  @Override
  public void performAction(View view) {
    Boolean is_favorite = false;
    
    RecipeDatabaseHelper dbHelper = new RecipeDatabaseHelper(detail.getApplicationContext());
    SQLiteDatabase db = dbHelper.getWritableDatabase();
    
    // The state is re-read from the table on every tap, so repeated taps alternate between adding
    // and removing.
    Cursor c = db.rawQuery("SELECT id FROM favorites WHERE recipe_id="+recipeId+" LIMIT 0,5 ", null);
    while (c.moveToNext()) {
      is_favorite = true;
    }
    c.close();
    
    if (is_favorite==false) {
      db.execSQL("INSERT INTO favorites (\"recipe_id\") VALUES ('"+detail.recipeId.toString()+"')");
        Toast.makeText(detail, "Recept bol pridaný medzi obľúbené.", Toast.LENGTH_SHORT).show();
    } else {
      Toast.makeText(detail, "Recept bol odobraný z obľúbených receptov.", Toast.LENGTH_SHORT).show();
      db.execSQL("DELETE FROM favorites WHERE recipe_id="+recipeId+" ");
    }
    dbHelper.close();
    
  }
}
