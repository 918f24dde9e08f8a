package com.lorvera.globter.model;

/**
 * One advertisement of ResponseAdsList. No screen reads its fields yet.
 */
public class ModelAd {
}
