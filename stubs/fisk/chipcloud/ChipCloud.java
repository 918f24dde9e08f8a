// Stand-in for ChipCloud's ChipCloud (the library is not served). The app only declares a field of
// this type and never uses it, so the class is empty.
package fisk.chipcloud;

public class ChipCloud {}
