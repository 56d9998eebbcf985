/*
 * Keeps a settings text in memory, read as entries of the form "key= value;" or "key= {a,b};",
 * with "//" lines as comments. readAll loads the text from a file, and the println methods append
 * entries unless the key already exists. The getters rescan the whole text on every call through
 * getValuesInternal and analisis, and writeAll saves the text back. reset empties the text, so
 * entries added after it replace the old content on the next writeAll.
 */
package com.nortavia.gravityworldmod;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;

public class Config{
  String str = "";
  public void readAll(String file,boolean inMyFolder){
    // With inMyFolder, the name is resolved under the working directory.
    if(inMyFolder)file=System.getProperty("user.dir")+"/"+file;
    
    try {
			// A missing file leaves the current text as it was instead of clearing it.
			if(Files.exists(Paths.get(file))) {
        str = new String(Files.readAllBytes(Paths.get(file)));
      }
    } catch (IOException e) {
			e.printStackTrace();
		}
  }
  private void printlnInternal(String line){
	  str += line + "\n";
  }

  public void printlnComment(String comment){
    printlnInternal("//"+comment);
  }

  public void println(String key,String value){
	// A duplicate key is refused with a message on standard error, and the text stays unchanged.
	if(!existsKey(key))printlnInternal(key + "= "+value+";");
  	else System.err.println("!ya existe esa entrada *"+key);
  }

  public void printsln(String key,String...value){
	  if(!existsKey(key)) {
		  String add = key + "= {";
		  // Values are joined with commas, e.g. key "a" with 1 and 2 gives "a= {1,2};".
		  for(int i = 0;i<value.length;i++){
			  add += value[i];
			  if(i+1 < value.length)
			    add += ",";
		  }
		  add += "};";
		  printlnInternal(add);
	  }else{
		  System.err.println("!ya existe esa entrada *"+key);
	  }
  }
  
  public boolean existsKey(String key){
	  if(getValuesInternal(key).size() >= 1)return true;
	  else 
		  return false;
  }

  public String getValue(String key){
    ArrayList<String> values = getValuesInternal(key);
    // The list holds the values followed by the key, so more than one element means at least one
    // value. A missing key, or one with no value, yields "0".
    if(values.size() > 1)return values.get(0);
    else return "0";
  }
  public String[] getValues(String key){
    ArrayList<String> values = getValuesInternal(key);
    // the last element is the key itself
    if(values.size() > 0)values.remove(values.size()-1);
    return values.toArray(new String[0]);
  }

  // returns the values stored under the key followed by the key, or an empty list if absent
  private ArrayList<String> getValuesInternal(String key){
    ArrayList<String> values = new ArrayList<String>();
    String copy = "";
    boolean inValue = false;
    int i = 0;
    boolean keyFound = false;
    while (i < str.length()) {
      int end = 0;
      
      // skip comment lines
      while(Math.abs(str.indexOf("//", i)-i) < 2){
        i = str.indexOf("\n",i)+1;
        inValue = false;
      }
      
      if(!inValue)end = str.indexOf("=",i);
      // A value reaches the first ';' and a key the first '=', so neither can contain that
      // character.
      if (inValue)end = str.indexOf(";",i)+1;
      
      if (end > -1) {
        copy = str.substring(i, end);
        if (inValue && keyFound) {
          // Drops the leading '=' and adds a ';' so that analisis flushes the last part; "= 5;"
          // becomes " 5;;".
          copy = copy.substring(1) + ";";
          break;
        } else if (!inValue) if (copy.replace("\n","").equals(key)) {
            keyFound = true;
          }
          // Moves to the '=' or just past the ';', so key and value segments alternate.
          i += Math.max(1, end-i);
          inValue = !inValue;
      }else break;
    } 
    if(keyFound){
      values = analisis(copy, values);
      values.add(key);
    }
    return values;
  }

  // splits a value like "{a,b};" or "a;" into its parts
  private ArrayList<String> analisis(String subAnalizado,ArrayList<String> result){
    char[] separators = {'{','}',';',','};
    String copy = "";
    for(int i = 0;i<subAnalizado.length();i++){
      char c = subAnalizado.charAt(i);
      // A space before any text is treated as a separator and skipped.
      if(copy.equals("") && c == ' ')
        c = separators[0];
      if(c == separators[0] || c == separators[1] || c == separators[2] || c == separators[3]){
        // '{' and '}' never flush a part; the last list element is flushed by the ';' after the
        // brace.
        if(c == separators[3] && !copy.equals("")){
          // Spaces and newlines are removed inside each part, so "a b" is returned as "ab".
          result.add(copy.replace("\n", "").replace(" ", ""));
          copy = "";
        }
        if(c == separators[2] && !copy.equals("")){
          result.add(copy.replace("\n", "").replace(" ", ""));
          copy = "";
        }
      }else{
        copy += subAnalizado.charAt(i);
      }
    }
    return result;
  }
  
  public void writeAll(String file,boolean inMyFolder){
    if(inMyFolder)file=System.getProperty("user.dir")+"/"+file;
    try {
			// Creates the file, or replaces its whole content with the current text.
			Files.write(Paths.get(file), str.getBytes(),StandardOpenOption.CREATE,StandardOpenOption.TRUNCATE_EXISTING);
    } catch (IOException e) {
			e.printStackTrace();
		}
  }
  public void reset(){
    str = "";
  }
}
