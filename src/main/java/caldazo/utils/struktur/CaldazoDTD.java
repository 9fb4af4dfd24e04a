package caldazo.utils.struktur;

import xml.DTDefinition;

/**
 * Definiert die struktur der XML-Dateien (DTD).
 */
public class CaldazoDTD implements DTDefinition{


  /**
   *  Elemente des DTD (tags, XML-Zeichenketten)
   */
  public static enum Elemente{
    /**
     * The string given to each constant is the tag name written to and read from the XML files.
     * Renaming a constant leaves files unaffected, but changing its string changes the file
     * format.
     */
    DREHANTRIEB("Drehantrieb"), 
    DREHGELENK("Drehgelenk"), 
    EXPORT("Caldazo_Export"), 
    FEDER("Feder"),
    CALDAZO("Caldazo"), 
    GETRIEBEGLIED("Getriebeglied"), 
    GLEITSTEIN("Gleitstein"),
    KOPPELPUNKT ("Koppelpunkt"),
    ORGANPUNKT ("Organbefestigungspunkt"),
    PARAMETER("Parameter"),
    SCHUBGERADE("Schubgerade");
    
    private String name;
    private Elemente(String n){
      name = n;
    }
    
    /**
     * This returns the XML tag rather than the constant name, and both the DTD text and isElement
     * rely on that.
     */
    @Override
    public String toString() {
      return name;
    }
  }
  
  /**
   *  Attribute des DTD (XML-Zeichenketten)
   */
  public static enum Attribute{
    /**
     * As with Elemente, only the string in parentheses appears in the XML, so files carry
     * "xzentrizitaet" for EXZENTER.
     */
    DURCHSCHLAG("durchschlag"),
    EXZENTER("xzentrizitaet"), 
    FARBE("farbe"), 
    GELENKVERBINDUNG("verbundenMitGelenkID"), 
    ID("id"),
    LAGE("lage"), 
    NAME("name"),
    ORGANVERBINDUNG("verbundenMitOrganID"), 
    WINKEL("winkel"),
    XKOORDINATE("xKoordinate"),
    YKOORDINATE("yKoordinate");
    
    private String name;
    private Attribute(String n){
      name = n;
    }
    
    @Override
    public String toString() {
      return name;
    }
  }
  

  /**
   * Version des DTD als String
   * @return	String
   */
  public String getVersionsString(){ return " CaldazoExport, Version: 0.1 ";}


  /**
   * Prüft ob es sich bei einem String um einen Eintrag des Attribute-Enums handelt
   */
  public boolean isAttribut(final String attribute){
    // Matching uses the XML string and is case-sensitive, so "id" yields true while "ID" or
    // "EXZENTER" yields false. A null argument throws NullPointerException, and an empty string
    // returns false.
    Attribute[] alle = Attribute.values();
    for(int i = 0; i< alle.length; i++){
      if(attribute.equals(alle[i].toString())) return true;
    }
    return false;
  }
  /**
   * Prüft ob es sich bei einem String um einen Eintrag des Elemente-Enums handelt
   */
  public boolean isElement(final String element){
    // This follows the same rule as isAttribut: "Caldazo_Export" matches but "EXPORT" does not,
    // and null throws.
    Elemente[] alle = Elemente.values();
    for(int i = 0; i< alle.length; i++){
      if(element.equals(alle[i].toString())) return true;
    }
    return false;
  }

  /**
   * Erzeugt einen String der das DTD enthält.
   * @return String
   */
  @Override
  public String toString(){
    // The version text ends up inside an XML comment, so it must never contain "--". The DOCTYPE
    // name must equal the root tag, which is why both use Elemente.EXPORT. Inside Caldazo, every
    // Getriebeglied must come before any Feder, and at least one Getriebeglied is required. The
    // text ends after "]>", so the document body can follow directly.
    return new StringBuilder()
    .append("<!--").append(this.getVersionsString()).append("-->\n")
    .append("<!DOCTYPE ").append(Elemente.EXPORT).append(" [\n")
    .append(" <!ELEMENT\t").append(Elemente.EXPORT).append("\t(")
      .append(Elemente.CALDAZO).append(")+>\n")
    .append(" <!ELEMENT\t").append(Elemente.CALDAZO).append("\t((")
      .append(Elemente.GETRIEBEGLIED).append(")+, (").append(Elemente.FEDER).append(")*)>\n")
    .append(" <!ELEMENT\t").append(Elemente.GETRIEBEGLIED).append("\t(")
      .append(Elemente.DREHANTRIEB).append(" | ")
      .append(Elemente.DREHGELENK).append(" | ")
      .append(Elemente.GLEITSTEIN).append(" | ")
      .append(Elemente.SCHUBGERADE).append(" | ")
      .append(Elemente.KOPPELPUNKT).append(" | ")
      .append(Elemente.ORGANPUNKT).append(")+>\n")
    .append("\n")
    .append(" <!ELEMENT\t").append(Elemente.DREHANTRIEB).append("\tEMPTY>\n")
    .append(" <!ELEMENT\t").append(Elemente.DREHGELENK).append("\tEMPTY>\n")
    .append(" <!ELEMENT\t").append(Elemente.GLEITSTEIN).append("\tEMPTY>\n")
    .append(" <!ELEMENT\t").append(Elemente.SCHUBGERADE).append("\tEMPTY>\n")
    .append(" <!ELEMENT\t").append(Elemente.KOPPELPUNKT).append("\tEMPTY>\n")
    .append(" <!ELEMENT\t").append(Elemente.ORGANPUNKT).append("\tEMPTY>\n")
    .append("\n")
    .append(" <!ELEMENT\t").append(Elemente.FEDER).append("\t(")
      .append(Elemente.PARAMETER).append(")>\n")
    .append(" <!ELEMENT\t").append(Elemente.PARAMETER).append("\t(#PCDATA)>\n")
    .append("\n")
   .append(" <!ATTLIST\t").append(Elemente.CALDAZO).append("\n")
    .append("\t").append(Attribute.LAGE).append("\tCDATA #IMPLIED\n")
    .append("\t").append(Attribute.DURCHSCHLAG).append("\t(ja|nein) #IMPLIED\n")
    .append("\t").append(Attribute.NAME).append("\tCDATA #IMPLIED\n")
   .append(" >\n")
   .append(" <!ATTLIST\t").append(Elemente.GETRIEBEGLIED).append("\n")
    .append("\t").append(Attribute.FARBE).append("\tCDATA #IMPLIED\n")
   .append(" >\n")
   .append(" <!ATTLIST\t").append(Elemente.DREHANTRIEB).append("\n")
    .append("\t").append(Attribute.ID).append("\tCDATA #REQUIRED\n")
    .append("\t").append(Attribute.GELENKVERBINDUNG).append("\tCDATA #IMPLIED\n")
   .append("\t").append(Attribute.XKOORDINATE).append("\tCDATA #IMPLIED\n")
   .append("\t").append(Attribute.YKOORDINATE).append("\tCDATA #IMPLIED\n")
   .append(" >\n")
   .append(" <!ATTLIST\t").append(Elemente.DREHGELENK).append("\n")
    .append("\t").append(Attribute.ID).append("\tCDATA #REQUIRED\n")
    .append("\t").append(Attribute.GELENKVERBINDUNG).append("\tCDATA #IMPLIED\n")
   .append("\t").append(Attribute.XKOORDINATE).append("\tCDATA #IMPLIED\n")
   .append("\t").append(Attribute.YKOORDINATE).append("\tCDATA #IMPLIED\n")
  .append(" >\n")
  .append(" <!ATTLIST\t").append(Elemente.KOPPELPUNKT).append("\n")
   .append("\t").append(Attribute.FARBE).append("\tCDATA #IMPLIED\n")
    .append("\t").append(Attribute.XKOORDINATE).append("\tCDATA #IMPLIED\n")
    .append("\t").append(Attribute.YKOORDINATE).append("\tCDATA #IMPLIED\n")
  .append(" >\n")
  .append(" <!ATTLIST\t").append(Elemente.ORGANPUNKT).append("\n")
   .append("\t").append(Attribute.ORGANVERBINDUNG).append("\tCDATA #REQUIRED\n")
    .append("\t").append(Attribute.XKOORDINATE).append("\tCDATA #IMPLIED\n")
    .append("\t").append(Attribute.YKOORDINATE).append("\tCDATA #IMPLIED\n")
  .append(" >\n")
  .append(" <!ATTLIST\t").append(Elemente.GLEITSTEIN).append("\n")
    .append("\t").append(Attribute.ID).append("\tCDATA #REQUIRED\n")
    .append("\t").append(Attribute.GELENKVERBINDUNG).append("\tCDATA #IMPLIED\n")
    .append("\t").append(Attribute.WINKEL).append("\tCDATA #IMPLIED\n")
    .append("\t").append(Attribute.EXZENTER).append("\tCDATA #IMPLIED\n")
  .append(" >\n")
  .append(" <!ATTLIST\t").append(Elemente.SCHUBGERADE).append("\n")
    .append("\t").append(Attribute.ID).append("\tCDATA #REQUIRED\n")
    .append("\t").append(Attribute.GELENKVERBINDUNG).append("\tCDATA #IMPLIED\n")
    .append("\t").append(Attribute.WINKEL).append("\tCDATA #IMPLIED\n")
    .append("\t").append(Attribute.EXZENTER).append("\tCDATA #IMPLIED\n")
  .append(" >\n")
  
  .append(" <!ATTLIST\t").append(Elemente.FEDER).append("\n")
    .append("\t").append(Attribute.ID).append("\tCDATA #REQUIRED\n")
  .append(" >\n")
 .append("]>\n\n").toString();
  }  
}
