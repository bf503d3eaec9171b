// Stand-in for beast's ReturnResult: the envelope of a firefly-iapp answer.
package org.beast.data.message;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ReturnResult<T> {

	private boolean success;

	private T data;
}
