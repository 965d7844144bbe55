package me.renvavio;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

/**
 * Static helper that evaluates arithmetic strings through one shared JavaScript engine. It cannot
 * be instantiated.
 */
public class Calculator {

	private Calculator() {
		
	}
	
	/**
	 * Created once when the class loads and shared by every call to calculate.
	 */
	private final static ScriptEngine calculator = new ScriptEngineManager().
			getEngineByName("JavaScript");
	
	/**
	 * Calculates the String expression and retuns the result
	 * @param calculation - the String expression
	 * @return The result as double, <code>Double.NaN</code> if the
	 * expression isn't correct.
	 */
	public static double calculate(String calculation) {
		// The whitelist runs before eval, so only digits, exponent letters, operators,
		// parentheses, dots and whitespace ever reach the script engine.
		if (!isArithmetic(calculation)) {
			return Double.NaN;
		}
		try {
			// The cast goes through Number rather than Double, so any numeric result type the
			// engine returns is accepted. An empty expression gives null, which is no number.
			Object result = calculator.eval(calculation);
			return result instanceof Number ? ((Number) result).doubleValue() : Double.NaN;
		} catch (ScriptException e) {
			return Double.NaN;
		}
	}
	
	/**
	 * Calculates the String expression and retuns the result
	 * @param calculation - the String expression
	 * @param exceptionReturn - the return value of <code>Double.Nan</code>
	 * @return The result as double
	 */
	public static double calculate(String calculation, double exceptionReturn) {
		// A NaN here means the expression was rejected by the whitelist or failed to evaluate.
		double result = Calculator.calculate(calculation);
		// NaN is the only value not equal to itself
		if (result == result) {
			return result;
		} else {
			return exceptionReturn;
		}
	}
	
	/**
	 * Gets the <code>ScriptEngine</code> for calculation
	 * @return The <code>ScriptEngine<code>
	 */
	private static ScriptEngine getCalculator() {
		return calculator;
	}
	
	/**
	 * Checks whether the expression only consists of numbers, arithmetic
	 * operators, parentheses and whitespace
	 * @param calculation - the String expression
	 * @return <code>true</code> if the expression is a plain arithmetic expression
	 */
	private static boolean isArithmetic(String calculation) {
		// e and E are allowed so exponent notation such as 1e3 passes. Because of the star, an
		// empty string also matches.
		return calculation.matches("[0-9eE+\\-*/%().\\s]*");
	}
	
}
