/*
 * Defines a checked exception that adds no fields, message or constructors to Exception.
 */
package de.norrerex.gameshark.file;

public class SearchModeDeserializationException extends Exception {}
