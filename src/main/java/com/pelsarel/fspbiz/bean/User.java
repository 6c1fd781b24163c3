package com.pelsarel.fspbiz.bean;

/**
 * Result type of Api.register(); nothing reads its content.
 */
public class User {
}
