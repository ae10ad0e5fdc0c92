/*
 * One-method source of an object of unspecified type, returned by get.
 */
package resources;

public interface Resource {

    Object get();
}
