/** Stand-in for the token type (q1.Token) that TokenParser pushes; used only as a type. */
package q1

class Token
